/*
 * ActiveAndroid model for the myfriends table, with firstname, lastname and active columns. Model
 * supplies the id, save and delete that DataManager uses. The violence, bomb and kill fields have
 * no Column annotation, so they are not stored in the table and exist only on the object.
 */
package com.callaTro.HdmiAndroid.Connector.models;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

import java.io.Serializable;

@Table(name = "myfriends")
public class Myfriend extends Model implements Serializable {
	private static final long serialVersionUID = 1204296843628130344L;

	@Column(name = "firstname")
	public String firstname;

	@Column(name = "lastname")
	public String lastname;

	@Column(name = "active")
	public boolean active;

	private String violence;
	private String bomb;
	private String kill;



	/**
	 * ActiveAndroid needs this no-argument constructor to build objects from query rows.
	 */
	public Myfriend() {
		super();
	}

	public String fullName() {
		// A missing part prints as "null": firstname "Ann" with lastname null gives "Ann null".
		return firstname + " " + lastname;
	}

	public Myfriend(String firstname, String lastname, boolean active) {
		super();
		this.firstname = firstname;
		this.lastname = lastname;
		this.active = active;

	}


	public String getViolence() {
		return violence;
	}
	public void setViolence(String violence) {
		this.violence = violence;
	}
	public String getBomb() {
		return bomb;
	}
	public void setBomb(String bomb) {
		this.bomb = bomb;
	}
	public String getKill() {
		return kill;
	}
	public void setKill(String kill) {
		this.kill = kill;
	}
	
}
