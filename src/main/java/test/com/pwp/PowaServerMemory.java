/*
 * A stand-alone program that watches memory use of an in-process Tomcat server. main starts the
 * server, sends batches of requests that follow links page to page, and forces garbage collection
 * again and again. It logs used and total heap after each step. Between batches it walks the
 * session table and releases every UserHttpSession, so memory before and after release can be
 * compared. The ts field set by startServer is shared with sendRequest, so startServer must be
 * called first.
 */
package test.com.pwp;

import com.pwp.server.Session;
import com.pwp.server.UserHttpSession;
import com.pwp.util.General;
import com.pwp.util.Message;
import com.pwp.util.TomcatServer;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;

public class PowaServerMemory
{
   /**
    * Set only by startServer; sendRequest dereferences it.
    */
   TomcatServer ts = null;
   
   public void startServer()
   {
      ts = new TomcatServer( "PowaServerMemory");
      ts.startTomcatInProcess( "server/catalina");
   }
   
   /**
    * Performs i requests, starting at /test/memory/1. Each response's first "a href=" (matched
    * case-insensitively) gives the next path. If the page has no link, the same path is requested
    * again. An i of zero or less sends nothing.
    */
   public void sendRequest( int i)
   {
      String path = "/test/memory/1";
      for (int t=0; t < i; t++) {
         String sOut = this.ts.get( path);
         int linkStart = sOut.toLowerCase().indexOf( "a href=");
         // Adds 8 to skip the 7 characters of a href= and the opening quote. For example, if a
         // href= starts at index 10, the path starts at 18 and runs to the next double quote.
         if (linkStart > -1) linkStart += 8;
         int linkEnd = sOut.indexOf( '"', linkStart);
         // The -1 check is needed because indexOf with start -1 searches from 0 and could find an
         // unrelated quote.
         if (linkStart > -1  && linkEnd > linkStart) path = sOut.substring( linkStart, linkEnd);
      }
   }
   
   /**
    * Logs a timestamp, the title, and used/total heap in millions of bytes with one truncated
    * decimal. For example, 12,345,678 used bytes becomes 12345678/100000 = 123, then 123/10.0 =
    * 12.3.
    */
   public static void showMemoryInfo( String title)
   {
      long jvm = java.lang.Runtime.getRuntime().totalMemory();
      long used = jvm - java.lang.Runtime.getRuntime().freeMemory();
      
      Message.message( "====== "+ System.currentTimeMillis()+ " "+ title+ ": mem used "+ 1.0* ((int) (used/100000L))/10.0 + "/"+ 1.0* ((int) (jvm/100000L))/10.0);
   }
   
   public static void main( String args[])
   {
      showMemoryInfo( "start");
      
      PowaServerMemory bot = new PowaServerMemory();
      
      showMemoryInfo( "made base class");

      bot.startServer();
      
      // turn off cookies for the global session

      Session gs = ((com.pwp.server.SessionFactoryBase) com.pwp.server.SessionFactory.getInstance()).getGlobalSession();
      gs.setVariable( "UseCookies", "false");

      showMemoryInfo( "started server");
		
		com.pwp.util.General.sleep( 10000);
		
      showMemoryInfo( "waited ten secs");

      // The elapsed times logged later count from here. So the second report also includes all the
      // garbage collection, sleeps and session releases in between, not just request time.
      long startStart = System.currentTimeMillis();
      
      bot.sendRequest( 50);
      
      showMemoryInfo( "sent request(s)");
      
      Message.message( "=====     "+ (System.currentTimeMillis() - startStart)+ "ms");
      
      System.gc();
      
      showMemoryInfo( "did garbage collection");
      
		com.pwp.util.General.sleep( 1000);
      
      System.gc();
      
      showMemoryInfo( "waited and did garbage collection");
      
      System.gc();
      
      showMemoryInfo( "did garbage collection again (should free)");
   
      System.gc();
      
      showMemoryInfo( "did garbage collection");
      
      System.gc();
      
      showMemoryInfo( "did garbage collection");
      
      System.gc();
      
      showMemoryInfo( "did garbage collection");
      
      System.gc();
      
      showMemoryInfo( "did garbage collection");
      
      System.gc();
      
      showMemoryInfo( "did garbage collection");
      
      System.gc();
      
      showMemoryInfo( "did garbage collection");
      
      // Before releasing each HTTP session, reads its session-scope variables and deletes
      // GpmlCache, with a collection in between. This lets the log separate the cache's share of
      // memory from the rest of the session. Sessions of any other type are only logged.
      Hashtable sessionTable = ((com.pwp.server.SessionFactoryBase) com.pwp.server.SessionFactory.getInstance()).getSessionTable();
      showMemoryInfo( "there are "+ sessionTable.size()+ " sessions");
      Enumeration sessions = sessionTable.elements();
      while (sessions.hasMoreElements()) {
         Session s = (Session) sessions.nextElement();
         if (s instanceof UserHttpSession) {
            s.getVariablesFromScope( "session");
            s.deleteVariable( "GpmlCache");
            
            System.gc();
      
            showMemoryInfo( "did garbage collection");
   
            s.release();
            
            showMemoryInfo( "released http session "+ s);
         }
         else {
            showMemoryInfo( "kept session "+ s);
         }
      }
      
      System.gc();
      
      showMemoryInfo( "did garbage collection");
      
      System.gc();
      
      showMemoryInfo( "did garbage collection");
      
      System.gc();
      
      showMemoryInfo( "did garbage collection");
      
      // Three further batches of ten requests show how much memory new sessions take after the
      // earlier release.
      bot.sendRequest( 10);
      
      showMemoryInfo( "sent request(s)");
      
      bot.sendRequest( 10);
      
      showMemoryInfo( "sent more request(s)");
      
      bot.sendRequest( 10);
      
      showMemoryInfo( "sent request(s)");
      
      Message.message( "=====     "+ (System.currentTimeMillis() - startStart)+ "ms");
      
      System.gc();
      System.gc();
      
		com.pwp.util.General.sleep( 1000);
      
      System.gc();
      System.gc();
      System.gc();

      showMemoryInfo( "did garbage collection (5 times)");
      
      // Fetches the table again and releases the HTTP sessions created by the later batches, this
      // time without deleting GpmlCache first.
      sessionTable = ((com.pwp.server.SessionFactoryBase) com.pwp.server.SessionFactory.getInstance()).getSessionTable();
      showMemoryInfo( "there are "+ sessionTable.size()+ " sessions");
      sessions = sessionTable.elements();
      while (sessions.hasMoreElements()) {
         Session s = (Session) sessions.nextElement();
         if (s instanceof UserHttpSession) {
            s.release();
            
            showMemoryInfo( "released http session "+ s);
         }
         else {
            showMemoryInfo( "kept session "+ s);
         }
      }
      
      System.gc();
      
      showMemoryInfo( "did garbage collection");
      
      System.gc();
      
      showMemoryInfo( "did garbage collection");
      
      System.gc();
      
      showMemoryInfo( "did garbage collection");
      
      System.gc();
      System.gc();
      
		com.pwp.util.General.sleep( 1000);
      
      System.gc();
      System.gc();
      System.gc();

      showMemoryInfo( "did garbage collection (5 times)");
      
      // Ends the whole process, including the in-process server, once the last reading is logged.
      System.exit( 0);
   }
   
   /**
    * Prints an indented outline of an XML object tree and returns a rough size. The size adds the
    * tag length, the length of the attributes' toString and the length of each string child, and
    * recurses into child objects. Children of other types are logged but add nothing. Any
    * exception from a null tag or null attributes is swallowed, so that part simply counts as 0.
    */
   public static int exploreObject( com.pwp.xml.XmlObject xo, int indent)
   {
      Message.message( General.makePaddedString("", indent*2, ' ')+ ((xo.getTag() != null) ? ("<"+xo.getTag()+">") : "-null-"));
      
      int ret = 0;
      
      try {
         ret += xo.getTag().length();
      }
      catch (Exception e) {
      }
      
      try {
         int len = xo.getXmlObjectAttributes().toString().length();
         ret += len;
         Message.message( General.makePaddedString("", indent*2+2, ' ')+ "attributes length "+ len);
      }
      catch (Exception e) {
      }
      
      for (Iterator it = xo.getContentsIterator(); it.hasNext(); ) {
         Object o = it.next();
         if (o instanceof com.pwp.xml.XmlObject) {
            ret += exploreObject( (com.pwp.xml.XmlObject) o, indent+1);
         }
         else if (o instanceof String) {
            int len = ((String) o).length();
            Message.message( General.makePaddedString("", indent*2+2, ' ')+ "string length "+ len);
            ret += len;
         }
         else {
            Message.message( General.makePaddedString("", indent*2+2, ' ')+ o.getClass().getName()+ " unknown size -- "+ o);
         }
      }
      
      Message.message( General.makePaddedString("", indent*2, ' ')+ ((xo.getTag() != null) ? ("</"+xo.getTag()+">") : "-null-")+ " approx size "+ ret);
      
      return ret;
   }
}
