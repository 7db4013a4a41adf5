package com.galnenix.CDClass.bean;

/**
 * Response of getCourseKpointList; no app code reads its fields.
 */
public class CourseChapter {
}
