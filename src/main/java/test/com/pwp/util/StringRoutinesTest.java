/*
 * Checks General.makePaddedString for a string shorter than the length and one longer.
 */
package test.com.pwp.util;

import com.pwp.util.General;

import junit.framework.Test;

import test.com.pwp.TestWrapper;

public class StringRoutinesTest extends TestWrapper {
   
   public static Test suite() {
      return new StringRoutinesTest().suiteGroup();
   }
   
   public static void main(String args[]) {
      new StringRoutinesTest("main() command-line test").mainBody(args);
   }
   
   public StringRoutinesTest(String name) {
      super(name);
   }
   
   public StringRoutinesTest() {
      super("unnamed test component");
   }
   
   public void testMakePaddedString() {
      // Four characters are asked for from two, so two pad characters are added.
      assertEquals( "ab..", General.makePaddedString( "ab", 4, '.'));
      // Longer than the length, so the string comes back unchanged and uncut.
      assertEquals( "abcdef", General.makePaddedString( "abcdef", 4, '.'));
   }
}
