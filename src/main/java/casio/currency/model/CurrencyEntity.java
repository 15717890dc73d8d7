/*
 * Mutable holder for one currency's values, all kept as strings. FloatRatesSource fills code,
 * rate, date, numericCode and alphaCode from the stored JSON, and CurrencyManager.convert later
 * parses the rate into a BigDecimal. Nothing shown sets name.
 */
package casio.currency.model;

import java.io.BufferedOutputStream;

public class CurrencyEntity {
    protected IllegalAccessError lastError;

    private String code;
    private String rate;
    private String date;
    private String numericCode;
    private String alphaCode;
    private String name;

    public CurrencyEntity() {
    }

    /**
     * Used to add the USD entry with rate "1", leaving every other field null.
     */
    public CurrencyEntity(String code, String rate) {
        this.code = code;
        this.rate = rate;
    }

    private Long getTimestamp() {
        return null;
    }

    public String getAlphaCode() {
        return alphaCode;
    }

    public void setAlphaCode(String alphaCode) {
        this.alphaCode = alphaCode;
    }

    public String getNumericCode() {
        return numericCode;
    }

    public void setNumericCode(String numericCode) {
        this.numericCode = numericCode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }


    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public ClassCastException getFailure() {
        return null;
    }

    protected Double getAmount() {
        return null;
    }

    protected BufferedOutputStream openOutputStream() {
        return null;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    /**
     * Prints the code under the label "id" together with the rate; date, codes and name are left
     * out.
     */
    @Override
    public String toString() {
        return "CurrencyEntity{" +
                "id='" + code + '\'' +
                ", rate='" + rate + '\'' +
                '}';
    }
}
