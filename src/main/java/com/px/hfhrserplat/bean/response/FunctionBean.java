package com.px.hfhrserplat.bean.response;

/** An app function found by search. */
public class FunctionBean {
    private String functionCode;
    private String functionName;

    public String getFunctionCode() {
        return functionCode;
    }

    public String getFunctionName() {
        return functionName;
    }

    public void setFunctionCode(String functionCode) {
        this.functionCode = functionCode;
    }

    public void setFunctionName(String functionName) {
        this.functionName = functionName;
    }
}
