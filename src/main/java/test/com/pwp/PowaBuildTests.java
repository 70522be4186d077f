package test.com.pwp;

import junit.framework.Test;
import junit.framework.TestSuite;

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
    * Runs once before the whole suite, because suiteGroup wraps it in TestSetup. messageLevel
    * stays -1 unless mainBody saw -verbose.
    */
   public void oneTimeSetUp() {
      super.oneTimeSetUp();
      
      com.pwp.util.Message.setMessageLevel(messageLevel);
      
      com.pwp.util.files.PowaPath.current().setBest();
   }
   
   /**
    * Empty test. suiteNS below is overridden with an explicit list, so this class's own test
    * methods are not collected through it.
    */
   public void testNothing() {
   }
   
   static Class powaFilesTestClass;
   static Class powaScriptTestClass;
   static Class fileSystemHelperTestClass;
   static Class powaPathTestClass;
   static Class fileFinderTestClass;
   static Class sessionTestClass;
   static Class powaLinkTestClass;
   static Class dateRoutinesTestClass;
   static Class stringRoutinesTestClass;
   static Class phoneNumberTestClass;
   static Class htmlPdaTestClass;
   
   /**
    * Suites run in the order they are added, starting with the XML tests. Each makeSuiteGroup call
    * wraps one class's tests in that class's own one-time setup and teardown.
    */
   public Test suiteNS() {
      TestSuite ans = new TestSuite("Powa Build JUnit Tests");
      ans.addTest(AllXmlTests.suite());
      ans.addTest(makeSuiteGroup(powaFilesTestClass == null ? (powaFilesTestClass = loadClass("test.com.pwp.powa.PowaFilesTest")) : powaFilesTestClass));
      ans.addTest(makeSuiteGroup(powaScriptTestClass == null ? (powaScriptTestClass = loadClass("test.com.pwp.powa.PowaScriptTest")) : powaScriptTestClass));
      ans.addTest(makeSuiteGroup(fileSystemHelperTestClass == null ? (fileSystemHelperTestClass = loadClass("test.com.pwp.util.files.FileSystemHelperTest")) : fileSystemHelperTestClass));
      ans.addTest(makeSuiteGroup(powaPathTestClass == null ? (powaPathTestClass = loadClass("test.com.pwp.util.files.PowaPathTest")) : powaPathTestClass));
      ans.addTest(makeSuiteGroup(fileFinderTestClass == null ? (fileFinderTestClass = loadClass("test.com.pwp.util.files.FileFinderTest")) : fileFinderTestClass));
      ans.addTest(makeSuiteGroup(sessionTestClass == null ? (sessionTestClass = loadClass("test.com.pwp.server.SessionTest")) : sessionTestClass));
      ans.addTest(makeSuiteGroup(powaLinkTestClass == null ? (powaLinkTestClass = loadClass("test.com.pwp.server.PowaLinkTest")) : powaLinkTestClass));
      ans.addTest(makeSuiteGroup(dateRoutinesTestClass == null ? (dateRoutinesTestClass = loadClass("test.com.pwp.util.DateRoutinesTest")) : dateRoutinesTestClass));
      ans.addTest(makeSuiteGroup(stringRoutinesTestClass == null ? (stringRoutinesTestClass = loadClass("test.com.pwp.util.StringRoutinesTest")) : stringRoutinesTestClass));
      ans.addTest(makeSuiteGroup(phoneNumberTestClass == null ? (phoneNumberTestClass = loadClass("test.com.pwp.util.PhoneNumberTest")) : phoneNumberTestClass));
      ans.addTest(makeSuiteGroup(htmlPdaTestClass == null ? (htmlPdaTestClass = loadClass("test.com.pwp.gpml.HtmlPdaTest")) : htmlPdaTestClass));
      return ans;
   }

   /**
    * Turns the checked ClassNotFoundException into an Error. This lets the call sit inside the
    * field-assigning expressions above, and a missing test class aborts the build instead of
    * dropping out silently.
    */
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
