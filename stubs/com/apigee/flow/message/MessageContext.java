// Stand-in for Apigee's flow API: holds the flow variables.
package com.apigee.flow.message;

import java.util.HashMap;

public class MessageContext
{
  public final HashMap<String, Object> variables = new HashMap<>();

  public Object getVariable(String name)
  {
    return variables.get(name);
  }

  public void setVariable(String name, Object value)
  {
    variables.put(name, value);
  }
}
