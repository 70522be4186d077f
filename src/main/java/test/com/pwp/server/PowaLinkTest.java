/*
 * Checks PowaLink against one shared in-process server: whether requests share one session depends
 * on the global UseCookies flag, and a missing page gives empty text. Each test sets the flag it
 * needs, since PowaLink reads it on every request.
 */
package test.com.pwp.server;

import com.pwp.server.Session;
import com.pwp.server.SessionFactory;
import com.pwp.server.SessionFactoryBase;
import com.pwp.util.TomcatServer;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Set;

import junit.framework.Test;

import test.com.pwp.PowaServerMemory;
import test.com.pwp.TestWrapper;

public class PowaLinkTest extends TestWrapper {
   
   public static Test suite() {
      return new PowaLinkTest().suiteGroup();
   }
   
   public static void main(String args[]) {
      new PowaLinkTest("main() command-line test").mainBody(args);
   }
   
   public PowaLinkTest(String name) {
      super(name);
   }
   
   public PowaLinkTest() {
      super("unnamed test component");
   }
   
   /**
    * One server, started by the probe itself on server/catalina, serves every test below.
    */
   static PowaServerMemory bot;
   
   public void oneTimeSetUp() {
      // Runs first so the server's files are found when the tests start below the project root.
      com.pwp.util.files.PowaPath.current().setBest();
      bot = new PowaServerMemory();
      bot.startServer();
   }
   
   static SessionFactoryBase factory() {
      return (SessionFactoryBase) SessionFactory.getInstance();
   }
   
   /**
    * Sends requests through the probe and returns the names of the sessions that they added. The
    * factory is shared, so only the difference counts.
    */
   static Set sessionsAddedBy( int requests) {
      Set before = new HashSet( factory().getSessionTable().keySet());
      bot.sendRequest( requests);
      Set added = new HashSet( factory().getSessionTable().keySet());
      // Drops names that were already present, such as the global session and sessions left by
      // earlier tests.
      added.removeAll( before);
      return added;
   }
   
   public void testWithoutCookiesLinksKeepOneSession() {
      factory().getGlobalSession().setVariable( "UseCookies", "false");
      Set added = sessionsAddedBy( 5);
      assertEquals( 1, added.size());
      Session s = (Session) factory().getSessionTable().get( added.iterator().next());
      // The cache is keyed by path, so three entries mean that the five requests reached three
      // distinct pages in one session.
      assertEquals( 3, ((Hashtable) s.getVariable( "GpmlCache")).size());
   }
   
   public void testWithCookiesEachRequestMakesASession() {
      factory().getGlobalSession().setVariable( "UseCookies", "true");
      // With no rewritten links, each request is expected to arrive without an earlier session id
      // and so to get a session of its own.
      assertEquals( 2, sessionsAddedBy( 2).size());
   }
   
   public void testMissingPageGivesEmptyText() throws Exception {
      // Reflection opens a private field of PowaServerMemory so the test can call TomcatServer.get
      // directly; a path with no file behind it makes PowaLink answer 404, which get turns into
      // "".
      Field ts = PowaServerMemory.class.getDeclaredField( "ts");
      ts.setAccessible( true);
      assertEquals( "", ((TomcatServer) ts.get( bot)).get( "/test/memory/none"));
   }
}
