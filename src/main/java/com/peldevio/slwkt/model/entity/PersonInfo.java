/*
 * Holds a person's profile as strings: name, sex, nation, id number, company, station, work type,
 * register time, integral score and address.
 */
package com.peldevio.slwkt.model.entity;

public class PersonInfo {
    private String userName;
    private String sex;
    private String nation;
    /**
     * No format check is applied to the id number.
     */
    private String idNumber;
    private String companyName;
    private String station;
    private String typeOfWork;
    /**
     * Text with no parsing, so ordering by it depends on the format of the string the setter
     * receives.
     */
    private String registerTime;
    /**
     * A string, so arithmetic needs parsing first; a null or empty value is returned unchanged.
     */
    private String integralScore;
    private String address;

    public String getUserName() { return userName; }
    public void setUserName(String userName) { this.userName = userName; }
    public String getSex() { return sex; }
    public void setSex(String sex) { this.sex = sex; }
    public String getNation() { return nation; }
    public void setNation(String nation) { this.nation = nation; }
    public String getIdNumber() { return idNumber; }
    public void setIdNumber(String idNumber) { this.idNumber = idNumber; }
    public String getCompanyName() { return companyName; }
    public void setCompanyName(String companyName) { this.companyName = companyName; }
    public String getStation() { return station; }
    public void setStation(String station) { this.station = station; }
    public String getTypeOfWork() { return typeOfWork; }
    public void setTypeOfWork(String typeOfWork) { this.typeOfWork = typeOfWork; }
    public String getRegisterTime() { return registerTime; }
    public void setRegisterTime(String registerTime) { this.registerTime = registerTime; }
    public String getIntegralScore() { return integralScore; }
    public void setIntegralScore(String integralScore) { this.integralScore = integralScore; }
    public String getAddress() { return address; }
    public void setAddress(String address) { this.address = address; }
}
