/*
 * suiteNS returns a JUnit TestSuite named DateRoutinesTest to which no test is ever added.
 */
package test.com.pwp.util;

import junit.framework.Test;
import junit.framework.TestSuite;

import test.com.pwp.TestWrapper;

// Nothing in this project to test here: the suite stays empty.
public class DateRoutinesTest extends TestWrapper {
   
   public Test suiteNS() {
      return new TestSuite( "DateRoutinesTest");
   }
}
