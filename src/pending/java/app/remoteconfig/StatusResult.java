/*
 * Holds a response code, a secondary code and a debug message, and prints the code by its
 * ResponseCodeType name.
 */
package app.remoteconfig;

public final class StatusResult {
    public int responseCode;
    public int secondaryCode;
    public String debugMessage;

    public static StatusResultBuilder newBuilder() {
        StatusResultBuilder builder = new StatusResultBuilder();
        builder.responseCode = 0;
        builder.debugMessage = "";
        return builder;
    }

    @Override
    public final String toString() {
        int code = this.responseCode;
        int defaultCode = ResponseCodeConstants.DEFAULT;
        CodeMap codes = ResponseCodeType.BY_CODE;
        Integer boxedCode = code;
        // Codes missing from BY_CODE print as RESPONSE_CODE_UNSPECIFIED, so an unknown code still
        // yields a readable string.
        return AnchorTypes.join("Response Code: ",
                (!codes.containsKey(boxedCode) ? ResponseCodeType.RESPONSE_CODE_UNSPECIFIED : (ResponseCodeType) codes.get(boxedCode)).toString(),
                ", Debug Message: ", this.debugMessage);
    }
}
