/*
 * Holds one session's variables grouped by scope name, with "session" the scope that the get, set
 * and delete shortcuts use; each session enters the table it is given as soon as it is built.
 */
package com.pwp.server;

import java.util.Hashtable;

/**
 * A named session that holds variables by scope. It stays in its factory's session table, under
 * its name, from the time it is made until release().
 */
public class Session
{
   String name;
   Hashtable sessionTable;
   Hashtable scopes = new Hashtable();
   
   public Session( String name, Hashtable sessionTable)
   {
      this.name = name;
      this.sessionTable = sessionTable;
      // Hashtable.put replaces any entry under the same name, so the table returns the newest
      // session made with a name.
      sessionTable.put( name, this);
   }
   
   /**
    * Returns the variables of the scope, by name. A scope that is not used yet starts empty.
    */
   public Hashtable getVariablesFromScope( String scope)
   {
      Hashtable variables = (Hashtable) scopes.get( scope);
      // The scope is made on first look-up, so even a plain getVariable leaves an empty "session"
      // scope behind.
      if (variables == null) scopes.put( scope, variables = new Hashtable());
      return variables;
   }
   
   /**
    * Sets a variable in the "session" scope.
    */
   public void setVariable( String name, Object value)
   {
      getVariablesFromScope( "session").put( name, value);
   }
   
   /**
    * Returns a variable of the "session" scope, or null.
    */
   public Object getVariable( String name)
   {
      return getVariablesFromScope( "session").get( name);
   }
   
   /**
    * Deletes a variable from the "session" scope.
    */
   public void deleteVariable( String name)
   {
      getVariablesFromScope( "session").remove( name);
   }
   
   /**
    * Takes the session out of the session table and drops its variables.
    */
   public void release()
   {
      // Removes whatever entry is under this name; after clear, a later look-up starts a fresh
      // empty scope.
      sessionTable.remove( name);
      scopes.clear();
   }
   
   public String toString()
   {
      return name;
   }
}
