/*
 * Immutable value describing a process by name, pid, importance and a default-process flag, with
 * equals, hashCode and toString covering all four fields.
 */
package unnamed;

public final class ProcessDetails {
    public final int importance;
    public final boolean isDefaultProcess;
    public final String processName;
    public final int pid;

    public ProcessDetails(int pid, int importance, String processName, boolean isDefaultProcess) {
        this.processName = processName;
        this.pid = pid;
        this.importance = importance;
        this.isDefaultProcess = isDefaultProcess;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same instance is equal at once; otherwise another ProcessDetails matches only when
        // name, pid, importance and flag are all equal, and null or any other type gives false.
        if (this != obj) {
            if (obj instanceof ProcessDetails) {
                ProcessDetails processDetails = (ProcessDetails) obj;
                if (this.processName.equals(processDetails.processName) && this.pid == processDetails.pid && this.importance == processDetails.importance && this.isDefaultProcess == processDetails.isDefaultProcess) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Feeds the name's hash times 31, then the pid, then the importance through
        // Strings.combineHash and adds the flag's Boolean hash, so objects that are equal under
        // equals hash alike.
        return Boolean.hashCode(this.isDefaultProcess) + Strings.combineHash(this.importance, Strings.combineHash(this.pid, this.processName.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ProcessDetails(processName=");
        sb.append(this.processName);
        sb.append(", pid=");
        sb.append(this.pid);
        sb.append(", importance=");
        sb.append(this.importance);
        sb.append(", isDefaultProcess=");
        return StringBuilderUtils.appendBoolean(sb, this.isDefaultProcess, ')');
    }
}
