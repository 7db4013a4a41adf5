package com.galnenix.CDClass.bean;

/**
 * Response of getAppCurriculumPackageList; no app code reads its fields.
 */
public class CourseBagBean {
}
