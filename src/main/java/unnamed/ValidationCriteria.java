/*
 * Immutable pair of back and front check flags with value equality, hashing and a readable
 * toString.
 */
package unnamed;

public final class ValidationCriteria {
    public final boolean checkBack;
    public final boolean checkFront;

    public ValidationCriteria(boolean checkBack, boolean checkFront) {
        this.checkBack = checkBack;
        this.checkFront = checkFront;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ValidationCriteria) {
                ValidationCriteria otherCriteria = (ValidationCriteria)other;
                if (this.checkBack == otherCriteria.checkBack && this.checkFront == otherCriteria.checkFront) {
                    return true;
                }

                return false;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Example: checkBack true and checkFront false give 1231 * 31 + 1237 = 39398, since
        // Boolean.hashCode returns 1231 for true and 1237 for false.
        int result = Boolean.hashCode(this.checkBack);
        result = result * 31 + Boolean.hashCode(this.checkFront);
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ValidationCriteria(checkBack=");
        sb.append(this.checkBack);
        sb.append(", checkFront=");
        sb.append(this.checkFront);
        sb.append(')');
        return sb.toString();
    }
}
