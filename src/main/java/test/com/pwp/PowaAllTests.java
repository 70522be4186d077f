package test.com.pwp;

import junit.framework.Test;
import junit.framework.TestSuite;

/**
 * Extends the build suite, so this suite runs every build test first and then the three utility
 * test classes below.
 */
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
   
   static Class imageConvertProviderTestClass;
   static Class externalProcessMonitorTestClass;
   static Class downloadThreadTestClass;
   
   public Test suiteNS() {
      TestSuite ans = new TestSuite("Powa All JUnit Tests");
      ans.addTest(super.suiteNS());
      // The static field keeps the loaded class after the first build. A missing class fails suite
      // construction with NoClassDefFoundError instead of being skipped.
      ans.addTest(makeSuiteGroup(imageConvertProviderTestClass == null ? (imageConvertProviderTestClass = loadClass("test.com.pwp.util.image.ImageConvertProviderTest")) : imageConvertProviderTestClass));
      ans.addTest(makeSuiteGroup(externalProcessMonitorTestClass == null ? (externalProcessMonitorTestClass = loadClass("test.com.pwp.util.process.ExternalProcessMonitorTest")) : externalProcessMonitorTestClass));
      ans.addTest(makeSuiteGroup(downloadThreadTestClass == null ? (downloadThreadTestClass = loadClass("test.com.pwp.util.process.DownloadThreadTest")) : downloadThreadTestClass));
      return ans;
   }
   
   static Class loadClass(String cname)
   {
      try {
         return Class.forName(cname);
      }
      catch (ClassNotFoundException e) {
         throw new java.lang.NoClassDefFoundError(e.getMessage());
      }
   }
   
}
