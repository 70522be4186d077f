/*
 * Holds the table that maps session names to live sessions.
 */
package com.pwp.server;

import java.util.Hashtable;

/**
 * The factory's session table, which holds every live session by name, and the global session,
 * named "global", which is made with the factory and stays in the table.
 */
public class SessionFactoryBase extends SessionFactory
{
   Hashtable sessionTable = new Hashtable();
   /**
    * This must stay after sessionTable, because the Session constructor puts itself into that
    * table, which would still be null if the order were swapped.
    */
   Session globalSession = new Session( "global", sessionTable);
   
   public Hashtable getSessionTable()
   {
      return sessionTable;
   }
   
   public Session getGlobalSession()
   {
      return globalSession;
   }
}
