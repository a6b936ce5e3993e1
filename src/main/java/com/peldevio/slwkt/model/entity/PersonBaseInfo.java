/*
 * Holds a person's basic profile entirely as strings: name, account, department, yearly training
 * hours, sex, role, identity number, birthday, age, mobile number, station, category, degrees,
 * certificate grade, academic and person type. Each field is set and read only through its own
 * accessor pair. No field is parsed, validated or derived from another.
 */
package com.peldevio.slwkt.model.entity;

public class PersonBaseInfo {
    private String userName;
    private String userAccount;
    private String departmentName;
    /**
     * Training hours are text, so a value like "12.5" must be parsed before it can be summed or
     * compared.
     */
    private String yearTrainHour;
    private String sex;
    private String roleName;
    /**
     * Kept as a string with no format check, so it is returned exactly as it was set.
     */
    private String idNumber;
    /**
     * Birthday and age are stored separately and age is never computed from birthDay, so the two
     * can disagree if they are set inconsistently.
     */
    private String birthDay;
    private String age;
    /**
     * A string with no format check.
     */
    private String mobileNo;
    private String station;
    private String category;
    private String degrees;
    private String certificateGrade;
    private String academic;
    private String personType;

    public String getUserName() { return userName; }
    public void setUserName(String userName) { this.userName = userName; }
    public String getUserAccount() { return userAccount; }
    public void setUserAccount(String userAccount) { this.userAccount = userAccount; }
    public String getDepartmentName() { return departmentName; }
    public void setDepartmentName(String departmentName) { this.departmentName = departmentName; }
    public String getYearTrainHour() { return yearTrainHour; }
    public void setYearTrainHour(String yearTrainHour) { this.yearTrainHour = yearTrainHour; }
    public String getSex() { return sex; }
    public void setSex(String sex) { this.sex = sex; }
    public String getRoleName() { return roleName; }
    public void setRoleName(String roleName) { this.roleName = roleName; }
    public String getIdNumber() { return idNumber; }
    public void setIdNumber(String idNumber) { this.idNumber = idNumber; }
    public String getBirthDay() { return birthDay; }
    public void setBirthDay(String birthDay) { this.birthDay = birthDay; }
    public String getAge() { return age; }
    public void setAge(String age) { this.age = age; }
    public String getMobileNo() { return mobileNo; }
    public void setMobileNo(String mobileNo) { this.mobileNo = mobileNo; }
    public String getStation() { return station; }
    public void setStation(String station) { this.station = station; }
    public String getCategory() { return category; }
    public void setCategory(String category) { this.category = category; }
    public String getDegrees() { return degrees; }
    public void setDegrees(String degrees) { this.degrees = degrees; }
    public String getCertificateGrade() { return certificateGrade; }
    public void setCertificateGrade(String certificateGrade) { this.certificateGrade = certificateGrade; }
    public String getAcademic() { return academic; }
    public void setAcademic(String academic) { this.academic = academic; }
    public String getPersonType() { return personType; }
    public void setPersonType(String personType) { this.personType = personType; }
}
