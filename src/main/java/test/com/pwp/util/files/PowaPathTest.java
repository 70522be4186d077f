/*
 * Checks that PowaPath.setBest climbs from a folder below the project root back up to it.
 */
package test.com.pwp.util.files;

import com.pwp.util.files.PowaPath;

import java.io.File;

import junit.framework.Test;

import test.com.pwp.TestWrapper;

public class PowaPathTest extends TestWrapper {
   
   public static Test suite() {
      return new PowaPathTest().suiteGroup();
   }
   
   public static void main(String args[]) {
      new PowaPathTest("main() command-line test").mainBody(args);
   }
   
   public PowaPathTest(String name) {
      super(name);
   }
   
   public PowaPathTest() {
      super("unnamed test component");
   }
   
   /**
    * Asked from server/catalina/webapps, setBest climbs back to the project root.
    */
   public void testSetBestFindsRootFromBelow() {
      String workingFolder = System.getProperty( "user.dir");
      // getFile("") gives the base folder itself; the test relies on that base already being the
      // folder that holds server/catalina.
      File root = PowaPath.current().getFile( "").getAbsoluteFile();
      try {
         // Only the property changes, not the process's real working folder, which is enough
         // because setBest reads the property. From .../server/catalina/webapps the climb checks
         // webapps, catalina and server before it reaches the root.
         System.setProperty( "user.dir", new File( root, "server/catalina/webapps").getPath());
         PowaPath.current().setBest();
         assertEquals( new File( root, "server/catalina"), PowaPath.current().getFile( "server/catalina"));
      }
      finally {
         System.setProperty( "user.dir", workingFolder);
         // Restores both the property and the base, so that later tests resolve names as before.
         PowaPath.current().setBest();
      }
   }
}
