/*
 * Base class for the project's JUnit 3 tests. suiteGroup wraps the suite from suiteNS in a
 * TestSetup, so oneTimeSetUp runs once before all its tests and oneTimeTearDown once after.
 * Subclasses override suiteNS to gather other classes through makeSuiteGroup.
 */
package test.com.pwp;

import com.pwp.util.ArrayIterator;

import java.util.Iterator;

import junit.extensions.TestSetup;
import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;
import junit.textui.TestRunner;

public class TestWrapper extends TestCase {

	public static Test suite() {
		return new TestWrapper().suiteGroup();
   }
   
   public static void main(String args[]) {
      new TestWrapper("main() command-line test").mainBody(args);
   }
   
   public void mainBody(String args[]) {
      com.pwp.util.Message.setMessageLevel( messageLevel);
      
      Iterator arg = ArrayIterator.iterator( args);
      while (arg.hasNext()) {
      	String s = arg.next().toString();
      	// Only raises the level when none was set, that is, while it is still below zero.
      	if ("-verbose".equalsIgnoreCase( s) && messageLevel < 0) {
      		com.pwp.util.Message.setMessageLevel( messageLevel = 5);
      	}
      }
      
      TestRunner.run(suiteGroup());

      System.gc();
		System.runFinalization();
		
      // Exits with status 0 whatever the test results were.
      System.exit(0);
   }
   
   /**
    * Static, so the value set here is shared by every test class in the run.
    */
   public static int messageLevel = -1;
   
   public TestWrapper(String name) {
      super(name);
   }
   
   public TestWrapper() {
      super("unnamed test component");
   }
   
   public Test suiteGroup()
   {
      return new TestSetup( suiteNS()) {
         public void setUp() {
            oneTimeSetUp();
         }
         
         public void tearDown() {
            oneTimeTearDown();
         }
      };
   }

   /**
    * The class needs a public no-argument constructor and must extend TestWrapper. Any failure,
    * including a failed cast, becomes a TestEnvironmentError.
    */
   public static Test makeSuiteGroup( Class test)
   {
   	try {
   		return ((TestWrapper) test.newInstance()).suiteGroup();
   	}
   	catch (Throwable e) {
   		throw new TestEnvironmentError( "Cannot create suite group for "+test.getName()+": "+e);
   	}
   }
   
   public Test suiteNS() {
      return new TestSuite(this.getClass());
   }
   
   public void oneTimeSetUp() {
   }
   
   public void oneTimeTearDown() {
   }
}
