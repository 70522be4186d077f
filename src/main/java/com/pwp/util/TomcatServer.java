/*
 * Embeds a Tomcat that serves one web root through PowaLink, and fetches pages from it over HTTP.
 * startTomcatInProcess must run first: it records the port that get uses, and port stays 0 until
 * then. The folder name goes through PowaPath, so the base should be set before starting.
 */
package com.pwp.util;

import com.pwp.server.PowaLink;
import com.pwp.util.files.PowaPath;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.apache.catalina.Context;
import org.apache.catalina.LifecycleException;
import org.apache.catalina.startup.Tomcat;

/**
 * Runs Tomcat inside this program and sends requests to it.
 */
public class TomcatServer
{
   String name;
   int port;
   
   public TomcatServer( String name)
   {
      this.name = name;
   }
   
   /**
    * Starts Tomcat with its base in folder, resolved through PowaPath, on a free port of
    * localhost. folder/webapps/ROOT is the web root, and PowaLink serves every path.
    */
   public void startTomcatInProcess( String folder)
   {
      File base = PowaPath.current().getFile( folder);
      Tomcat tomcat = new Tomcat();
      tomcat.setBaseDir( base.getAbsolutePath());
      // Port 0 lets the system pick a free port; the real port is read back after start.
      tomcat.setPort( 0);
      // Binds only to the loopback address.
      tomcat.getConnector().setProperty( "address", "localhost");
      Context context = tomcat.addContext( "", new File( base, "webapps/ROOT").getAbsolutePath());
      Tomcat.addServlet( context, "PowaLink", new PowaLink());
      // Mapping "/" makes PowaLink the default servlet, so getServletPath in doGet returns the
      // whole path under the context, which is also the file's path under webapps/ROOT.
      context.addServletMappingDecoded( "/", "PowaLink");
      try {
         tomcat.start();
      }
      catch (LifecycleException e) {
         throw new RuntimeException( "Cannot start Tomcat for "+ name, e);
      }
      port = tomcat.getConnector().getLocalPort();
      Message.message( name+ ": Tomcat started on http://localhost:"+ port);
   }
   
   /**
    * Sends a GET for path and returns the body as text. An error status is logged and gives "".
    */
   public String get( String path)
   {
      try {
         HttpURLConnection connection = (HttpURLConnection) new URL( "http://localhost:"+ port+ path).openConnection();
         // The status is checked before getInputStream, which throws on an error status; a missing
         // page therefore gives "" rather than an exception.
         if (connection.getResponseCode() >= 400) {
            Message.message( name+ ": GET "+ path+ " answered "+ connection.getResponseCode());
            return "";
         }
         try (InputStream in = connection.getInputStream()) {
            return new String( in.readAllBytes(), StandardCharsets.UTF_8);
         }
      }
      catch (IOException e) {
         // Any other I/O failure, such as no server on the port, ends the call with an unchecked
         // exception.
         throw new RuntimeException( "GET "+ path+ " failed", e);
      }
   }
}
