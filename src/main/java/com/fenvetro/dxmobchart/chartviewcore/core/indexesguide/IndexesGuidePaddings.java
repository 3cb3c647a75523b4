/*
 * Supplies left and right paddings computed from a given width, with DEFAULT returning zero on
 * both sides whatever the width.
 */
package com.fenvetro.dxmobchart.chartviewcore.core.indexesguide;

public interface IndexesGuidePaddings {
    int getLeft(int width);
    int getRight(int width);

    IndexesGuidePaddings DEFAULT = new IndexesGuidePaddings() {
        @Override
        public int getLeft(int width) {
            return 0;
        }

        @Override
        public int getRight(int width) {
            return 0;
        }
    };
}
