/*
 * Stand-in for the maker's number library (bd.com.softengine.util.NumberUtil), which no package
 * registry serves: only the method this program calls, written from its caller.
 */
package bd.com.softengine.util;

public class NumberUtil {

	private static final String[] UNITS = { "", "one", "two", "three", "four", "five", "six", "seven", "eight", "nine",
			"ten", "eleven", "twelve", "thirteen", "fourteen", "fifteen", "sixteen", "seventeen", "eighteen", "nineteen" };
	private static final String[] TENS = { "", "", "twenty", "thirty", "forty", "fifty", "sixty", "seventy", "eighty", "ninety" };

	/**
	 * The amount in English words, grouped the way Taka are counted: crore, lakh, thousand,
	 * hundred (1234567 is "twelve lakh thirty four thousand five hundred sixty seven").
	 */
	public static String inWord(long number) {
		if (number == 0) {
			return "zero";
		}
		StringBuilder words = new StringBuilder();
		append(words, number / 10000000 == 0 ? "" : inWord(number / 10000000), "crore");
		append(words, belowHundred((int) (number / 100000 % 100)), "lakh");
		append(words, belowHundred((int) (number / 1000 % 100)), "thousand");
		append(words, UNITS[(int) (number / 100 % 10)], "hundred");
		append(words, belowHundred((int) (number % 100)), "");
		return words.toString().trim();
	}

	private static void append(StringBuilder words, String part, String scale) {
		if (!part.isEmpty()) {
			words.append(part).append(' ').append(scale).append(' ');
		}
	}

	private static String belowHundred(int n) {
		if (n < 20) {
			return UNITS[n];
		}
		return (TENS[n / 10] + " " + UNITS[n % 10]).trim();
	}
}
