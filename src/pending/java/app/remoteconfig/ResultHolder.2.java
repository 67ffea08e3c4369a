/*
 * Abstract base that holds one mutable ResultValue, which setResult replaces.
 */
package app.remoteconfig;

public abstract class ResultHolder {
    public ResultValue result;

    public void setResult(ResultValue resultValue) {
        this.result = resultValue;
    }
}
