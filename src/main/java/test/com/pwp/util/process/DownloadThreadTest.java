/*
 * suiteNS returns a JUnit TestSuite named DownloadThreadTest to which no test is ever added.
 */
package test.com.pwp.util.process;

import junit.framework.Test;
import junit.framework.TestSuite;

import test.com.pwp.TestWrapper;

// Nothing in this project to test here: the suite stays empty.
public class DownloadThreadTest extends TestWrapper {
   
   public Test suiteNS() {
      return new TestSuite( "DownloadThreadTest");
   }
}
