package com.ts.coresdk;

public final class R {
    private R() {}

    public static final class string {
        private string() {}

        public static int app_name = 0x7f1401a4;
    }

    public static final class color {
        private color() {}

        public static int black = 0x7f0600a6;
        public static int purple_200 = 0x7f06363c;
        public static int purple_500 = 0x7f06363d;
        public static int purple_700 = 0x7f06363e;
        public static int teal_200 = 0x7f06378b;
        public static int teal_700 = 0x7f06378c;
        public static int white = 0x7f0637c1;
    }
}
