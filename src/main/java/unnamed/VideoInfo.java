package unnamed;

/**
 * Video information as the media helpers read it: its kind ({@link #type}) and eighteen further
 * values, passed to Dart unchanged by MiscUtils.MediaUtilsKt_toPigeonVideoInfo.
 */
public final class VideoInfo {
    public VideoType type;
    public Object b;
    public Object c;
    public Object d;
    public Object e;
    public Object f;
    public Object g;
    public Object h;
    public Object i;
    public Object j;
    public Object k;
    public Object l;
    public Object m;
    public Object n;
    public Object o;
    public Object p;
    public Object q;
    public Object r;
    public Object s;
}
