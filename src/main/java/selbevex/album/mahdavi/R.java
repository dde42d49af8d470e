package selbevex.album.mahdavi;

public final class R {

    public static final class attr {
    }

    public static final class drawable {
        public static final int icon = 2130837504;
        public static final int play = 2130837505;
    }
}
