/*
 * Serves pages from the web root with one visitor Session per HTTP session id, kept in the shared
 * factory table. Each GET finds or makes that session, reads the requested file as UTF-8 text and
 * stores it in the session's page cache. While the global session's UseCookies is "false", it then
 * rewrites every href so that the link carries the session id.
 */
package com.pwp.server;

import jakarta.servlet.http.HttpServlet;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Hashtable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The servlet that links the server to the sessions. Each GET is served from the visitor's
 * UserHttpSession, which is found by the HTTP session id or made.
 */
public class PowaLink extends HttpServlet
{
   /**
    * Group 1 is the text between the double quotes; a value written in single quotes is not
    * matched and is sent unchanged.
    */
   static final Pattern HREF = Pattern.compile( "href=\"([^\"]*)\"");
   
   /**
    * Serves the file at the request path under the web root, or answers 404 when there is none.
    * Each page served is kept in the session's "GpmlCache", a Hashtable from path to page text.
    * While the global session's "UseCookies" is "false", every href of the page is written
    * through encodeURL, so following the links keeps the session without cookies.
    */
   protected void doGet( HttpServletRequest request, HttpServletResponse response) throws IOException
   {
      SessionFactoryBase factory = (SessionFactoryBase) SessionFactory.getInstance();
      // getSession() makes an HTTP session when the request has none, so an id is always present;
      // the UserHttpSession constructor registers itself in this same table, so the next request
      // with this id finds it.
      String id = request.getSession().getId();
      Session session = (Session) factory.getSessionTable().get( id);
      if (session == null) session = new UserHttpSession( id);
      
      String path = request.getServletPath();
      InputStream in = getServletContext().getResourceAsStream( path);
      if (in == null) {
         response.sendError( HttpServletResponse.SC_NOT_FOUND);
         return;
      }
      String page;
      try (in) {
         page = new String( in.readAllBytes(), StandardCharsets.UTF_8);
      }
      
      Hashtable cache = (Hashtable) session.getVariable( "GpmlCache");
      if (cache == null) session.setVariable( "GpmlCache", cache = new Hashtable());
      // The cache holds the page as read, before any href rewrite; a second GET of the same path
      // replaces the entry.
      cache.put( path, page);
      
      // The constant comes first, so an unset UseCookies (null) means no rewriting.
      if ("false".equals( factory.getGlobalSession().getVariable( "UseCookies"))) {
         // quoteReplacement stops a "$" or "\" in the encoded URL from being read as a group
         // reference by replaceAll.
         page = HREF.matcher( page).replaceAll( link -> Matcher.quoteReplacement( "href=\""+ response.encodeURL( link.group( 1))+ "\""));
      }
      response.setContentType( "text/html;charset=UTF-8");
      response.getWriter().write( page);
   }
}
