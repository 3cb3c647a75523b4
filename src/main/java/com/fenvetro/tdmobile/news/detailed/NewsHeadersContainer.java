/*
 * Holds an ordered list of NewsHeader objects and converts it to and from a Bundle. saveTo
 * flattens the list into three parallel collections of codes, titles and times that share one
 * index per header, and writes them under fixed keys. loadFrom reads those collections back and
 * rebuilds one header per index. The three parallel fields are only filled during saving or
 * loading; size and getNewsHeader always read the list.
 */
package com.fenvetro.tdmobile.news.detailed;

import android.os.Bundle;

import com.fenvetro.tdmobile.news.NewsHeader;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

final class NewsHeadersContainer {
    private final static String TIME_KEY = "time_key";
    private final static String TITLE_KEY = "title_key";
    private final static String NEWS_KEY = "news_key";

    private List headers;
    private ArrayList codes;
    private long[] times;
    private ArrayList titles;

    NewsHeadersContainer() {
        allocateHeaders(10);
    }

    NewsHeadersContainer(int size) {
        allocateHeaders(size);
    }

    int size() {
        return headers.size();
    }

    void addNewsHeader(NewsHeader header) {
        headers.add(header);
    }

    NewsHeader getNewsHeader(int position) {
        return (NewsHeader)headers.get(position);
    }

    void saveTo(Bundle savedInstanceState) {
        // The arrays are sized to the current header count, so times has exactly one slot per
        // header for flattenHeaders to fill.
        allocateArrays(size());
        flattenHeaders();
        writeState(savedInstanceState);
    }

    void loadFrom(Bundle savedInstanceState) {
        // The bundle must hold all three keys as written by saveTo; the rebuild takes its count
        // from codes and expects times and titles to be at least that long.
        readState(savedInstanceState);
        rebuildHeaders();
    }

    private NewsHeader buildHeader(int index) {
        NewsHeader newsHeader = new NewsHeader();
        newsHeader.code = (String)codes.get(index);
        newsHeader.time = times[index];
        newsHeader.title = (CharSequence)titles.get(index);
        return newsHeader;
    }

    private void allocateHeaders(int initialSize) {
        headers = new ArrayList(initialSize);
    }

    private void allocateArrays(int size) {
        titles = new ArrayList(size);
        times = new long[size];
        codes = new ArrayList(size);
    }

    private void flattenHeaders() {
        int idx = 0;
        // idx is kept by hand because times is a fixed array indexed by position, while codes and
        // titles grow by add in the same order.
        for(Iterator i = headers.iterator(); i.hasNext();) {
            NewsHeader header = (NewsHeader)i.next();
            codes.add(header.code);
            titles.add(header.title);
            times[idx] = header.time;
            ++idx;
        }
    }

    private void rebuildHeaders() {
        // For example, three saved headers give codes.size() of 3, and header i takes codes[i],
        // times[i] and titles[i] for i from 0 to 2.
        final int size = codes.size();
        headers = new ArrayList(size);
        for(int i = 0; i < size; ++i) {
            NewsHeader header = buildHeader(i);
            headers.add(header);
        }
    }

    private void readState(Bundle savedInstanceState) {
        times = savedInstanceState.getLongArray(TIME_KEY);
        titles = savedInstanceState.getCharSequenceArrayList(TITLE_KEY);
        codes = savedInstanceState.getStringArrayList(NEWS_KEY);
    }

    private void writeState(Bundle savedInstanceState) {
        savedInstanceState.putLongArray(TIME_KEY, times);
        savedInstanceState.putCharSequenceArrayList(TITLE_KEY, titles);
        savedInstanceState.putStringArrayList(NEWS_KEY, codes);
    }
}
