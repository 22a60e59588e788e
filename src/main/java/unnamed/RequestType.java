package unnamed;

/** Which backend a request goes to: the main API or the token endpoint. */
public enum RequestType {
    PRIMARY,
    TOKEN
}
