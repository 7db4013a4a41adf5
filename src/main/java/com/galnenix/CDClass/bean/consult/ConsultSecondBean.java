package com.galnenix.CDClass.bean.consult;

/** Reply of the consult chat calls; the app reads no field of it. */
public class ConsultSecondBean {
}
