/*
 * Carries a company id and name, an employee id and an entry flag, all read and written through
 * plain accessors with no checks.
 */
package com.px.hfhrserplat.bean.response;

public class EmployeeEntryBean {
    private String companyId;
    private String companyName;
    private String employeeId;
    /**
     * A primitive boolean, so it reads false whenever it was never set.
     */
    private boolean entry;

    public String getCompanyId() {
        return companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getEmployeeId() {
        return employeeId;
    }

    public boolean isEntry() {
        return entry;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setEmployeeId(String employeeId) {
        this.employeeId = employeeId;
    }

    public void setEntry(boolean entry) {
        this.entry = entry;
    }
}
