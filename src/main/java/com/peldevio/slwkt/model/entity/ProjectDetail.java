/*
 * Describes one project by its name, a status code string, train, exercise and exam time strings,
 * a scan image string, and a list of department entries that each hold only a department name.
 */
package com.peldevio.slwkt.model.entity;

import java.util.List;

public class ProjectDetail {
    private String projectName;
    /**
     * Because the status is a string, testing for the finished value means comparing it with "3",
     * not with the int 3.
     */
    private String projectStatus; // 3 finished
    /**
     * The three time fields are plain strings with no parsing or order checks.
     */
    private String project_train_time;
    private String project_exercise_time;
    private String project_exam_time;
    private String scanImg;
    private List<Department> department_list;

    public String getProjectName() { return projectName; }
    public void setProjectName(String projectName) { this.projectName = projectName; }
    public String getProjectStatus() { return projectStatus; }
    public void setProjectStatus(String projectStatus) { this.projectStatus = projectStatus; }
    public String getProject_train_time() { return project_train_time; }
    public void setProject_train_time(String project_train_time) { this.project_train_time = project_train_time; }
    public String getProject_exercise_time() { return project_exercise_time; }
    public void setProject_exercise_time(String project_exercise_time) { this.project_exercise_time = project_exercise_time; }
    public String getProject_exam_time() { return project_exam_time; }
    public void setProject_exam_time(String project_exam_time) { this.project_exam_time = project_exam_time; }
    public String getScanImg() { return scanImg; }
    public void setScanImg(String scanImg) { this.scanImg = scanImg; }
    public List<Department> getDepartment_list() { return department_list; }
    public void setDepartment_list(List<Department> department_list) { this.department_list = department_list; }

    /**
     * Static nested, so Department objects can exist without a ProjectDetail; department_list
     * stays null until it is set.
     */
    public static class Department {
        private String dept_name;

        public String getDept_name() { return dept_name; }
        public void setDept_name(String dept_name) { this.dept_name = dept_name; }
    }
}
