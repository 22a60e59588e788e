/*
 * Six camera states, each carrying a byte code equal to its ordinal; converter is created once in
 * the static initializer.
 */
package unnamed;

public enum CameraState
{
    CLOSED(0), 
    CLOSING(1), 
    OPEN(2), 
    OPENING(3), 
    PENDING_OPEN(4), 
    UNKNOWN(5);
    
    public static final CameraStateCodes converter;
    public final byte code;
    
    private CameraState(final int code) {
        this.code = (byte)code;
    }
    
    static {
        converter = new CameraStateCodes();
    }
}
