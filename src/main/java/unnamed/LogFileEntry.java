package unnamed;

/**
 * An entry that SharedStateHolder.writeLog appends to its log file, one line per entry.
 */
public interface LogFileEntry {
}
