/*
 * Checks the session table bookkeeping: that the global session is present, that variables are set
 * and deleted in the session scope, and that release removes a session.
 */
package test.com.pwp.server;

import com.pwp.server.Session;
import com.pwp.server.SessionFactoryBase;
import com.pwp.server.SessionFactory;
import com.pwp.server.UserHttpSession;

import java.util.Hashtable;

import junit.framework.Test;

import test.com.pwp.TestWrapper;

public class SessionTest extends TestWrapper {
   
   public static Test suite() {
      return new SessionTest().suiteGroup();
   }
   
   public static void main(String args[]) {
      new SessionTest("main() command-line test").mainBody(args);
   }
   
   public SessionTest(String name) {
      super(name);
   }
   
   public SessionTest() {
      super("unnamed test component");
   }
   
   static Hashtable sessionTable() {
      return ((SessionFactoryBase) SessionFactory.getInstance()).getSessionTable();
   }
   
   public void testGlobalSessionIsInTable() {
      Session global = ((SessionFactoryBase) SessionFactory.getInstance()).getGlobalSession();
      // assertSame requires the table to hold that very object, not merely an equal one.
      assertSame( global, sessionTable().get( "global"));
   }
   
   public void testDeleteVariable() {
      // Made as a UserHttpSession so that it enters the factory's shared table.
      Session s = new UserHttpSession( "SessionTest-variables");
      s.setVariable( "GpmlCache", "page");
      assertEquals( "page", s.getVariable( "GpmlCache"));
      s.deleteVariable( "GpmlCache");
      assertNull( s.getVariable( "GpmlCache"));
      // Released so that this named session does not linger in the shared table for later tests.
      s.release();
   }
   
   public void testReleaseLeavesTable() {
      Session s = new UserHttpSession( "SessionTest-release");
      assertSame( s, sessionTable().get( "SessionTest-release"));
      s.release();
      assertNull( sessionTable().get( "SessionTest-release"));
   }
}
