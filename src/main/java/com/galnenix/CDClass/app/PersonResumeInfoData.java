/*
 * A Serializable résumé that holds one base-info record and three lists: work history,
 * certificates and training. The constructor fills the lists with empty ArrayLists so callers can
 * add to them at once, while the base-info record stays null until it is set. Each nested holder
 * keeps only Strings, and its accessor names differ from its field names. Setters replace the
 * stored reference and do not copy it.
 */
package com.galnenix.CDClass.app;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PersonResumeInfoData implements Serializable{
	/**
	 * A fixed UID keeps stored copies of this outer class readable after small changes. The nested
	 * classes declare none, so Java computes theirs from their members, and changing those members
	 * can stop older stored data from being read.
	 */
	private static final long serialVersionUID = 2421263553592651152L;
	private PersonBaseInfo personBaseInfo;
	private List<PersonWorkExperices> list_personWorkExperices;
	private List<PersonGetCertificate> list_personGetCertificate; // 获得证书信息
	private List<PersonTrainExperience> list_personTrainExperience; // 参加培训信息

	public PersonResumeInfoData() {
		// ArrayList is itself serializable, so an object built here can be written at once; a list
		// passed to a setter must be serializable too, or writing fails.
		list_personWorkExperices = new ArrayList<PersonResumeInfoData.PersonWorkExperices>();
		list_personGetCertificate = new ArrayList<PersonResumeInfoData.PersonGetCertificate>();
		list_personTrainExperience = new ArrayList<PersonResumeInfoData.PersonTrainExperience>();
	}

	public PersonBaseInfo getPersonBaseInfo() {
		return personBaseInfo;
	}

	/**
	 * Until this is called, getPersonBaseInfo returns null.
	 */
	public void setPersonBaseInfo(PersonBaseInfo personBaseInfo) {
		this.personBaseInfo = personBaseInfo;
	}

	public List<PersonWorkExperices> getList_personWorkExperices() {
		return list_personWorkExperices;
	}

	public void setList_personWorkExperices(
			List<PersonWorkExperices> list_personWorkExperices) {
		// A null argument is stored as given, after which the getter returns null instead of an
		// empty list.
		this.list_personWorkExperices = list_personWorkExperices;
	}

	public List<PersonGetCertificate> getList_personGetCertificate() {
		return list_personGetCertificate;
	}

	public void setList_personGetCertificate(
			List<PersonGetCertificate> list_personGetCertificate) {
		this.list_personGetCertificate = list_personGetCertificate;
	}

	public List<PersonTrainExperience> getList_personTrainExperience() {
		return list_personTrainExperience;
	}

	public void setList_personTrainExperience(
			List<PersonTrainExperience> list_personTrainExperience) {
		this.list_personTrainExperience = list_personTrainExperience;
	}

	/**
	 * 获得培训信息集合
	 */
	public static class PersonTrainExperience implements Serializable{
		/**
		 * getTrain_time and setTrain_time read and write stratTime, and the train_name pair reads
		 * and writes experienceContent. Java serialization records the field names, so renaming a
		 * field changes the stored form, but renaming an accessor does not.
		 */
		String stratTime;
		String experienceContent;

		public String getTrain_time() {
			return stratTime;
		}

		public void setTrain_time(String stratTime) {
			this.stratTime = stratTime;
		}

		public String getTrain_name() {
			return experienceContent;
		}

		public void setTrain_name(String experienceContent) {
			this.experienceContent = experienceContent;
		}

	}

	/**
	 * 获得证书集合
	 */
	public static class PersonGetCertificate implements Serializable{
		/**
		 * The certificate_time pair maps to gainTime and the certificate_name pair maps to
		 * certificateName.
		 */
		String gainTime;
		String certificateName;

		public String getCertificate_time() {
			return gainTime;
		}

		public void setCertificate_time(String gainTime) {
			this.gainTime = gainTime;
		}

		public String getCertificate_name() {
			return certificateName;
		}

		public void setCertificate_name(String certificateName) {
			this.certificateName = certificateName;
		}

	}

	/**
	 * 工作经验集合
	 */
	public static class PersonWorkExperices implements Serializable{
		/**
		 * Accessor-to-field mapping: work_time is startTime, work_time_end is endTime,
		 * work_company_name is unitName, work_job is position, work_duty_introduce is duty,
		 * work_achieve is workPerformance, and work_introduce is unitIntroduction. Times are kept
		 * as Strings and are never parsed or compared.
		 */
		String startTime;
		String endTime;
		String unitName;
		String position;
		String duty;
		String workPerformance;
		String unitIntroduction;

		public String getWork_time_end() {
			return endTime;
		}

		public void setWork_time_end(String endTime) {
			this.endTime = endTime;
		}

		public String getWork_introduce() {
			return unitIntroduction;
		}

		public void setWork_introduce(String unitIntroduction) {
			this.unitIntroduction = unitIntroduction;
		}

		public String getWork_duty_introduce() {
			return duty;
		}

		public void setWork_duty_introduce(String duty) {
			this.duty = duty;
		}

		public String getWork_achieve() {
			return workPerformance;
		}

		public void setWork_achieve(String workPerformance) {
			this.workPerformance = workPerformance;
		}

		public String getWork_time() {
			return startTime;
		}

		public void setWork_time(String startTime) {
			this.startTime = startTime;
		}

		public String getWork_company_name() {
			return unitName;
		}

		public void setWork_company_name(String unitName) {
			this.unitName = unitName;
		}

		public String getWork_job() {
			return position;
		}

		public void setWork_job(String position) {
			this.position = position;
		}

	}

	public static class PersonBaseInfo implements Serializable{

		/**
		 * Unlike the other holders, these fields are private. Accessor-to-field mapping: Sex is
		 * gender, Birth is birthday, Educational is currentEducation, Graduate_school is
		 * graduationAcademyName, Graduate_major is graduationProfession, Graduate_time is
		 * graduationTime, CurSalary is annualSalary and TargetSchool is applyAcademyName.
		 */
		private String name;
		private String gender;
		private String birthday;
		private String graduationTime;
		private String annualSalary;
		private String applyAcademyName;
		private String graduationAcademyName;
		private String graduationProfession;
		private String currentEducation;

		public String getName() {
			return name;
		}
		public void setName(String name) {
			this.name = name;
		}
		public String getSex() {
			return gender;
		}
		public void setSex(String gender) {
			this.gender = gender;
		}
		public String getBirth() {
			return birthday;
		}
		public void setBirth(String birthday) {
			this.birthday = birthday;
		}
		public String getEducational() {
			return currentEducation;
		}
		public void setEducational(String currentEducation) {
			this.currentEducation = currentEducation;
		}
		public String getGraduate_school() {
			return graduationAcademyName;
		}
		public void setGraduate_school(String graduationAcademyName) {
			this.graduationAcademyName = graduationAcademyName;
		}
		public String getGraduate_major() {
			return graduationProfession;
		}
		public void setGraduate_major(String graduationProfession) {
			this.graduationProfession = graduationProfession;
		}
		public String getGraduate_time() {
			return graduationTime;
		}
		public void setGraduate_time(String graduationTime) {
			this.graduationTime = graduationTime;
		}
		public String getCurSalary() {
			return annualSalary;
		}
		public void setCurSalary(String annualSalary) {
			this.annualSalary = annualSalary;
		}
		public String getTargetSchool() {
			return applyAcademyName;
		}
		public void setTargetSchool(String applyAcademyName) {
			this.applyAcademyName = applyAcademyName;
		}
	}
}
