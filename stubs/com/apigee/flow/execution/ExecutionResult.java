// Stand-in for Apigee's flow API: keeps the result for the runner to read.
package com.apigee.flow.execution;

import java.util.HashMap;

public class ExecutionResult
{
  public static final ExecutionResult SUCCESS = new ExecutionResult(true, Action.CONTINUE);
  public final Action action;
  public String errorResponse;
  public final HashMap<String, String> headers = new HashMap<>();

  public ExecutionResult(boolean success, Action action)
  {
    this.action = action;
  }

  public void setErrorResponse(String errorResponse)
  {
    this.errorResponse = errorResponse;
  }

  public void addErrorResponseHeader(String name, String value)
  {
    headers.put(name, value);
  }
}
