package com.fenlatra.em.ui.data;

/**
 * One choice of an exchange list: the name shown (an amount, a product, a bank, a province or a
 * city) and the value it stands for (the amount, or the server's id).
 */
public class ExchangeOption {
	private String name;
	private int value;

	public ExchangeOption(String name, int value) {
		this.name = name;
		this.value = value;
	}

	public String getName() {
		return name;
	}

	public int getValue() {
		return value;
	}
}
