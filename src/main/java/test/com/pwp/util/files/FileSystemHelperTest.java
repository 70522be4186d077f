/*
 * suiteNS returns a JUnit TestSuite named FileSystemHelperTest, and no test is ever added.
 */
package test.com.pwp.util.files;

import junit.framework.Test;
import junit.framework.TestSuite;

import test.com.pwp.TestWrapper;

// Nothing in this project to test here: the suite stays empty.
public class FileSystemHelperTest extends TestWrapper {
   
   public Test suiteNS() {
      return new TestSuite( "FileSystemHelperTest");
   }
}
