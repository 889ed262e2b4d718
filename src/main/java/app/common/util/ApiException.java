/*
 * Unchecked exception that carries a numeric code along with its message.
 */
package app.common.util;

public class ApiException extends RuntimeException {
    private int code;
    private String msg;

    public ApiException(int code, String msg) {
        super(msg);
        this.code = code;
        this.msg = msg;
    }

}
