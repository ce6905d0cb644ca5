package com.garritia.test;

public class JavaTernaryOperatorExamples {
	
	public static void main(String[] args) {
	    
	    // Example 1:
	    int a = 3;
	    int b = 2;
	    int min = a < b ? a : b;
	    System.out.println("min = " + min);

	    // Example 2: Absolute value of an int.
	    a = -10;
	    // For Integer.MIN_VALUE, -a overflows and the result stays negative.
	    int abs = a < 0 ? -a : a;
	    System.out.println("abs = " + abs );

	    // Example 3: Another way
	    float price;
	    price =  -1.0f;
	    // Yields 1.0 here; a NaN price fails price > 0, and -NaN is still NaN.
	    float absPrice = price > 0 ? price : -price;
	    System.out.println("float = "+absPrice);

	    // Example 4:
	    String description;
	    // price is -1.0f at this point, so this prints "Sorry Dude, it's false".
	    description = "Sorry Dude, it's " + ( price < 0 ? "false": "true" );
	    System.out.println(description);

	    // Example 5: Printing message according to the count.
	    int count = 5;
	    String msg = "There " + ((count > 1) ? " are " + count + " cookies" : "is one cookie") + " in the jar.";
	    System.out.println(msg);

	}

}
