package unnamed;

/** Parses subtitle data into cues; no factory here makes one. */
public interface CueParser {
}
