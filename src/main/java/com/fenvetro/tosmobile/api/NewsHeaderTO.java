/*
 * Describes one news header: id, code, time, title, author, source, relevance, and the instruments
 * and industries it relates to. Headers sort newest first by time, with newsId breaking ties. They
 * can be copied, compared, hashed, frozen read-only and read from or written to a custom stream
 * whose layout depends on the protocol version. Unlike the response types, diff and patch here
 * only call diffEmpty and patchEmpty on the two lists and do not look at scalar fields or at
 * changesTO. The static helpers turn the list fields into bracketed name lists for toString.
 */
package com.fenvetro.tosmobile.api;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.ReadOnlyUtil;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;

import java.io.IOException;
import java.io.InvalidObjectException;
import java.util.ArrayList;
import java.util.List;

public class NewsHeaderTO extends DiffableObject implements Comparable<NewsHeaderTO> {
    /**
     * The static block below makes EMPTY read-only as soon as the class is initialized.
     */
    public static final NewsHeaderTO EMPTY = new NewsHeaderTO(); // EMPTY object
    static {EMPTY.setReadOnly();} // immediately setReadOnly on EMPTY

    /**
     * newsId and time are the two sort keys used by compareTo.
     */
    public int newsId;
    public String code = "";
    public long time;
    /**
     * List of instruments
     */
    public ListTO<InstrumentTO> instruments = ListTO.emptyList();
    /**
     * List of industries
     */
    public ListTO<IndustryTO> industries = ListTO.emptyList();
    public String relevance = "";
    /**
     * source name
     */
    public String source = "";
    public String title = "";
    public String author = "";

    /**
     * Sorts in descending order. With this.time 100 and another.time 200, the first check returns
     * 1, so this header sorts after the newer one. Only when both times are equal does the larger
     * newsId come first.
     */
    @Override
    public int compareTo(NewsHeaderTO another) {
        if (another.time > time)
            return 1;
        if (another.time < time)
            return -1;
        if (another.newsId > newsId)
            return 1;
        if (another.newsId < newsId)
            return -1;
        return 0;
    }

    public NewsHeaderTO getEmptyInstance() {return EMPTY;}

    public NewsHeaderTO change() {
        return (NewsHeaderTO) super.change();
    }


    /**
     * Does not call super.diffImpl and ignores changesTO. Only the two list fields receive
     * diffEmpty.
     */
    public void diffImpl(DiffableObject changesTO) {
        // only the list fields are touched here
        instruments.diffEmpty();
        industries.diffEmpty();
    }

    /**
     * Same shape as diffImpl: no superclass call, only patchEmpty on both lists.
     */
    public void patchImpl(DiffableObject changesTO) {
        // only the list fields are touched here
        instruments.patchEmpty();
        industries.patchEmpty();
    }

    public NewsHeaderTO cloneInternal() {
        NewsHeaderTO copy = new NewsHeaderTO();
        copySelf(copy);
        return copy;
    }

    /**
     * Copies references, so both lists are shared between copy and source; author is carried over
     * even though it has no setter.
     */
    public void copySelf(NewsHeaderTO copy) {
        super.copySelf(copy);
        copy.newsId = newsId;
        copy.source = source;
        copy.code = code;
        copy.time = time;
        copy.instruments = instruments;
        copy.industries = industries;
        copy.title = title;
        copy.author = author;
        copy.relevance = relevance;
    }

    public boolean canEqual(Object other) {
        return other instanceof NewsHeaderTO;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof NewsHeaderTO)) {
            return false;
        }
        NewsHeaderTO other = (NewsHeaderTO) o;
        // The class is not final, so a subclass can override canEqual to refuse equality with
        // plain headers.
        if (!other.canEqual(this)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        if (code == null ? other.code != null : !code.equals(other.code)) {
            return false;
        }
        if (industries == null ? other.industries != null : !industries.equals(other.industries)) {
            return false;
        }
        if (instruments == null ? other.instruments != null : !instruments.equals(other.instruments)) {
            return false;
        }
        if (newsId != other.newsId) {
            return false;
        }
        if (relevance == null ? other.relevance != null : !relevance.equals(other.relevance)) {
            return false;
        }
        if (source == null ? other.source != null : !source.equals(other.source)) {
            return false;
        }
        if (time != other.time) {
            return false;
        }
        if (title == null ? other.title != null : !title.equals(other.title)) {
            return false;
        }
        if (author == null ? other.author != null : !author.equals(other.author)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same nine fields as equals. (int) time keeps only the low 32 bits, so times
        // that differ only in the high bits hash alike, while equals still compares the full long.
        int result = super.hashCode();
        result = result * 31 + (code == null ? 0 : code.hashCode());
        result = result * 31 + (industries == null ? 0 : industries.hashCode());
        result = result * 31 + (instruments == null ? 0 : instruments.hashCode());
        result = result * 31 + newsId;
        result = result * 31 + (relevance == null ? 0 : relevance.hashCode());
        result = result * 31 + (source == null ? 0 : source.hashCode());
        result = result * 31 + (int) time;
        result = result * 31 + (title == null ? 0 : title.hashCode());
        return result * 31 + (author == null ? 0 : author.hashCode());
    }

    @Override
    public String toString() {
        // newsId and author are not printed; the lists appear through formatSymbols and
        // formatIndustries.
        return "NewsHeaderTO{code='" + code + "', time=" + time + "', title='" + title + "', symbols= "
                + formatSymbols(instruments) + "', industries= " + formatIndustries(industries) + "', relevance= "
                + relevance + "', source= " + source + "'}";
    }

    public boolean setReadOnly() {
        // Freezes both lists only when super.setReadOnly returns true; the string fields are
        // immutable.
        if (super.setReadOnly()) {
            ReadOnlyUtil.setReadOnly(industries);
            ReadOnlyUtil.setReadOnly(instruments);
            return true;
        }
        return false;
    }

    /**
     * Reads this object from given input stream.
     */
    public void readSelf(CustomInputStream in) throws IOException {
        // Field order must match writeSelf. At version 68, code is read, industries are skipped,
        // instruments are read, then newsId, with relevance and source skipped, then time, title
        // and author. Skipped fields keep their current values.
        int protoVersion = in.getProtocolVersion();
        if (protoVersion < 12) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protoVersion);
        }
        super.readSelf(in);
        // 6 * 11 is 66, so code is read from version 66 on.
        if (protoVersion >= 6 * 11) {
            code = in.readString();
        }
        if (protoVersion >= 69) {
            industries = in.readCustomSerializable();
        }
        if (protoVersion >= 19) {
            instruments = in.readCustomSerializable();
        }
        // newsId, time and title are read at every version from 12 up; newsId and time use compact
        // encodings.
        newsId = in.readCompactInt();
        if (protoVersion >= 69) {
            relevance = in.readString();
        }
        if (protoVersion >= 69) {
            source = in.readString();
        }
        time = in.readCompactLong();
        title = in.readString();
        if (protoVersion >= 15) {
            author = in.readString();
        }
    }

    /**
     * Writes this object to given output stream.
     */
    public void writeSelf(CustomOutputStream out) throws IOException {
        // Writes the same sequence as readSelf: code, industries, instruments, newsId, relevance,
        // source, time, title, author, each behind the same version gate.
        int protoVersion = out.getProtocolVersion();
        if (protoVersion < 12) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protoVersion);
        }
        super.writeSelf(out);
        if (protoVersion >= 6 * 11) {
            out.writeString(code);
        }
        if (protoVersion >= 69) {
            out.writeCustomSerializable(industries);

        }
        if (protoVersion >= 19) {
            out.writeCustomSerializable(instruments);
        }
        out.writeCompactInt(newsId);
        if (protoVersion >= 69) {
            out.writeString(relevance);
        }
        if (protoVersion >= 69) {
            out.writeString(source);
        }
        out.writeCompactLong(time);
        out.writeString(title);
        if (protoVersion >= 15) {
            out.writeString(author);
        }
    }

    public int getNewsId() {
        return newsId;
    }

    public String getCode() {
        return code;
    }

    public long getTime() {
        return time;
    }

    public ListTO<InstrumentTO> getInstruments() {
        return instruments;
    }

    public ListTO<IndustryTO> getIndustries() {
        return industries;
    }

    public String getRelevance() {
        return relevance;
    }

    public String getSource() {
        return source;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Primitive setters skip checkIfNull and accept any value, including zero or negative ids.
     */
    public void setNewsId(int newValue){
        checkReadOnly();
        newsId = newValue;
    }

    public void setCode(String newValue){
        checkReadOnly();
        checkIfNull(newValue);
        code = newValue;
    }

    public void setTime(long newValue){
        checkReadOnly();
        time = newValue;
    }

    public void setInstruments(ListTO<InstrumentTO> newValue){
        checkReadOnly();
        checkIfNull(newValue);
        instruments = newValue;
    }

    public void setIndustries(ListTO<IndustryTO> newValue){
        checkReadOnly();
        checkIfNull(newValue);
        industries = newValue;
    }

    public void setRelevance(String newValue){
        checkReadOnly();
        checkIfNull(newValue);
        relevance = newValue;
    }

    public void setSource(String newValue){
        checkReadOnly();
        checkIfNull(newValue);
        source = newValue;
    }

    public void setTitle(String newValue){
        checkReadOnly();
        checkIfNull(newValue);
        title = newValue;
    }

    /**
     * Collects getSymbol of each instrument in list order and returns List.toString, so two
     * instruments with symbols X and Y give "[X, Y]", and an empty list gives "[]".
     */
    public static String formatSymbols(ListTO<InstrumentTO> instruments) {
        List<String> list = new ArrayList<>();
        for (InstrumentTO instr : instruments) {
            list.add(instr.getSymbol());
        }
        return list.toString();
    }

    /**
     * Same as formatSymbols but with getIndustry, giving for example "[A, B]", or "[]" when the
     * list is empty.
     */
    public static String formatIndustries(ListTO<IndustryTO> industries) {
        List<String> list = new ArrayList<>();
        for (IndustryTO industry : industries) {
            list.add(industry.getIndustry());
        }
        return list.toString();
    }

}
