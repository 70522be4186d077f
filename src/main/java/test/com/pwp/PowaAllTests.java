/*
 * Builds the widest test suite: the build-time set inherited from PowaBuildTests plus three
 * utility test classes for image conversion, external process monitoring and download threads. The
 * suite is wrapped by suiteGroup, so the inherited one-time setup runs once before all of them.
 */
package test.com.pwp;

import junit.framework.Test;
import junit.framework.TestSuite;

import test.com.pwp.util.image.ImageConvertProviderTest;
import test.com.pwp.util.process.DownloadThreadTest;
import test.com.pwp.util.process.ExternalProcessMonitorTest;

public class PowaAllTests extends PowaBuildTests {
	
	public static Test suite() {
		return new PowaAllTests().suiteGroup();
   }
   
   public static void main(String args[]) {
      new PowaAllTests("main() command-line test").mainBody(args);
   }
   
   public PowaAllTests(String name) {
      super(name);
   }
   
	public PowaAllTests() {
      super();
   }
   
   public Test suiteNS() {
      TestSuite ans = new TestSuite("Powa All JUnit Tests");
      // Adds the parent's raw suite, not its suiteGroup wrapper, so the parent's one-time setup is
      // not run a second time inside this group.
      ans.addTest(super.suiteNS());
      ans.addTest(makeSuiteGroup(ImageConvertProviderTest.class));
      ans.addTest(makeSuiteGroup(ExternalProcessMonitorTest.class));
      ans.addTest(makeSuiteGroup(DownloadThreadTest.class));
      return ans;
   }
   
}
