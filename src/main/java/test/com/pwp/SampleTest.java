/*
 * A minimal TestWrapper subclass with empty tests. It shows the pattern that real test classes
 * follow: static suite(), main(), both constructors and one-time setup.
 */
package test.com.pwp;

import junit.framework.Test;

public class SampleTest extends TestWrapper {
	
	public static Test suite() {
		return new SampleTest().suiteGroup();
   }
   
   public static void main(String args[]) {
      new SampleTest("main() command-line test").mainBody(args);
   }
   
   public SampleTest(String name) {
      super(name);
   }
   
	public SampleTest() {
      super("unnamed test component");
   }
   
   /**
    * Unlike PowaBuildTests, this does not call super or set the message level; it only calls
    * setBest on the current PowaPath.
    */
   public void oneTimeSetUp() {
      com.pwp.util.files.PowaPath.current().setBest();
   }
   
   public void oneTimeTearDown() {
   }
   
   public void testSample1() {
   }
   
   public void testSample2() {
   }
   
}
