/*
 * Holds one relation between two word ids, main and dependent, with call, success and wrong
 * counters, and exposes main and dependent through Relation as the first and second word ids. Only
 * the id and the call and success counters can change after construction; the wrong counter keeps
 * its constructor value.
 */
package com.si.wordswot.model.entities;

public class Synonym implements Relation {
	
	private Long id;
	private Long main;
	private Long dependent;
	private int callsCount;
	private int successCount;
	private int wrongCount;

	/**
	 * Leaves the id and both word ids null and every counter at zero.
	 */
	public Synonym() {		
	}

	public Synonym(Long id, Long main, Long dependent, int callsCount, int successCount,
				   int wrongCount) {
		this.id = id;
		this.main = main;
		this.dependent = dependent;
		this.callsCount = callsCount;
		this.successCount = successCount;
		this.wrongCount = wrongCount;
	}

	@Override
	public Long getFirstWordId() {
		return main;
	}

	@Override
	public Long getSecondWordId() {
		return dependent;
	}

	@Override
	public int getCallsCount() {
		return callsCount;
	}

	@Override
	public int getSuccessCount() {
		return successCount;
	}

	public int getWrongCount() {
		return wrongCount;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}
	
	@Override
	public RelationType getType() {
		return RelationType.ANTONYM;
	}

	@Override
	public void setSuccessCount(int successCount) {
		this.successCount = successCount;
	}

	@Override
	public void setCallsCount(int callsCount) {
		this.callsCount = callsCount;
	}
}
