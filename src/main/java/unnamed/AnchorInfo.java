/*
 * Mutable anchor record of a position, a coordinate, an end-layout flag and a validity flag, with
 * a type byte fixed at construction.
 */
package unnamed;

public final class AnchorInfo {
    public int coordinate;
    public boolean layoutFromEnd;
    public int position;
    public final byte type;
    public boolean valid;

    public AnchorInfo(byte type) {
        this.type = type;
    }

    @Override
    public final String toString() {
        // Only type 0 prints the fields, ending with the validity flag and a closing brace; any
        // other type falls back to Object's default identity string.
        switch (this.type) {
            case 0:
                StringBuilder sb = new StringBuilder("AnchorInfo{mPosition=");
                sb.append(this.position);
                sb.append(", mCoordinate=");
                sb.append(this.coordinate);
                sb.append(", mLayoutFromEnd=");
                sb.append(this.layoutFromEnd);
                sb.append(", mValid=");
                return StringBuilderUtils.appendBoolean(sb, this.valid, '}');
            default:
                return super.toString();
        }
    }
}
