/*
 * An unchecked Error raised when a test suite cannot be built.
 */
package test.com.pwp;

public class TestEnvironmentError extends Error {
	
	public TestEnvironmentError(String s) {
		super(s);
	}
	
}
