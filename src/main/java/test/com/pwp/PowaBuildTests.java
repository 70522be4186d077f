/*
 * Collects the test classes run during a normal build into one suite. suiteNS lists the classes,
 * and suiteGroup (from TestWrapper) wraps that list so oneTimeSetUp runs once before any of them.
 * AllXmlTests is added through its own static suite(). Every other entry goes through
 * makeSuiteGroup, so each of those classes also gets its own one-time setup and teardown.
 */
package test.com.pwp;

import junit.framework.Test;
import junit.framework.TestSuite;

import test.com.pwp.gpml.HtmlPdaTest;
import test.com.pwp.powa.PowaFilesTest;
import test.com.pwp.powa.PowaScriptTest;
import test.com.pwp.server.PowaLinkTest;
import test.com.pwp.server.SessionTest;
import test.com.pwp.util.DateRoutinesTest;
import test.com.pwp.util.PhoneNumberTest;
import test.com.pwp.util.StringRoutinesTest;
import test.com.pwp.util.files.FileFinderTest;
import test.com.pwp.util.files.FileSystemHelperTest;
import test.com.pwp.util.files.PowaPathTest;
import test.com.pwp.xml.AllXmlTests;

/** <p> Run all powa script tests used in normal software build. </p>
 */
public class PowaBuildTests extends TestWrapper {
	
	public static Test suite() {
		return new PowaBuildTests().suiteGroup();
   }
   
   public static void main(String args[]) {
      new PowaBuildTests("main() command-line test").mainBody(args);
   }
   
   public PowaBuildTests(String name) {
      super(name);
   }
   
	public PowaBuildTests() {
      super();
   }
   
   /**
    * Keeps the parent's setup first. It then applies the shared static messageLevel, which
    * mainBody may have raised to 5 with -verbose, and calls setBest on the current PowaPath before
    * any grouped test runs.
    */
   public void oneTimeSetUp() {
      super.oneTimeSetUp();
      
      com.pwp.util.Message.setMessageLevel(messageLevel);
      
      com.pwp.util.files.PowaPath.current().setBest();
   }
   
   /**
    * An empty test method. suiteNS below lists other classes and does not use this one, so it is
    * never part of the built suite.
    */
   public void testNothing() {
   }
   
   public Test suiteNS() {
      TestSuite ans = new TestSuite("Powa Build JUnit Tests");
      ans.addTest(AllXmlTests.suite());
      ans.addTest(makeSuiteGroup(PowaFilesTest.class));
      ans.addTest(makeSuiteGroup(PowaScriptTest.class));
      ans.addTest(makeSuiteGroup(FileSystemHelperTest.class));
      ans.addTest(makeSuiteGroup(PowaPathTest.class));
      ans.addTest(makeSuiteGroup(FileFinderTest.class));
      ans.addTest(makeSuiteGroup(SessionTest.class));
      ans.addTest(makeSuiteGroup(PowaLinkTest.class));
      ans.addTest(makeSuiteGroup(DateRoutinesTest.class));
      ans.addTest(makeSuiteGroup(StringRoutinesTest.class));
      ans.addTest(makeSuiteGroup(PhoneNumberTest.class));
      ans.addTest(makeSuiteGroup(HtmlPdaTest.class));
      return ans;
   }

}
