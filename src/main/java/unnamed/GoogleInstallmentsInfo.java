/*
 * Immutable value pairing the commitment payment count with the renewal commitment payment count,
 * compared, hashed and printed field by field.
 */
package unnamed;

public final class GoogleInstallmentsInfo {
    public final int commitmentPaymentsCount;
    public final int renewalCommitmentPaymentsCount;

    public GoogleInstallmentsInfo(int commitmentPaymentsCount, int renewalCommitmentPaymentsCount) {
        this.commitmentPaymentsCount = commitmentPaymentsCount;
        this.renewalCommitmentPaymentsCount = renewalCommitmentPaymentsCount;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // The instanceof check also makes a null argument return false.
        if (!(other instanceof GoogleInstallmentsInfo)) return false;

        GoogleInstallmentsInfo otherInfo = (GoogleInstallmentsInfo) other;
        if (this.commitmentPaymentsCount != otherInfo.commitmentPaymentsCount) return false;
        return this.renewalCommitmentPaymentsCount == otherInfo.renewalCommitmentPaymentsCount;
    }

    @Override
    public final int hashCode() {
        // Example: counts 3 and 2 give 31 * 3 + 2 = 95.
        int result = this.commitmentPaymentsCount;
        result = 31 * result + this.renewalCommitmentPaymentsCount;
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("GoogleInstallmentsInfo(commitmentPaymentsCount=");
        sb.append(this.commitmentPaymentsCount);
        sb.append(", renewalCommitmentPaymentsCount=");
        sb.append(this.renewalCommitmentPaymentsCount);
        sb.append(")");
        return sb.toString();
    }
}
