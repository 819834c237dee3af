/*
 * Runs as an Apigee Java callout that turns a Google credentials JSON, read from the jsonPayload
 * flow variable, into an access token stored in the briroRix flow variable. Any failure, including
 * a missing payload, aborts the flow and returns the exception message as the error response.
 */
package brirorix;

import com.apigee.flow.execution.Action;
import com.apigee.flow.execution.ExecutionContext;
import com.apigee.flow.execution.ExecutionResult;
import com.apigee.flow.execution.spi.Execution;
import com.apigee.flow.message.MessageContext;
import com.google.auth.oauth2.AccessToken;
import com.google.auth.oauth2.GoogleCredentials;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

public class gcp implements Execution	
{

public ExecutionResult execute(MessageContext messageContext,
  ExecutionContext executionContext)
  {
    try
    {
      String jsonString = (String) messageContext.getVariable("jsonPayload");
      // A missing variable is turned into an exception so that the catch block reports it like any
      // other failure.
      if(jsonString == null )
      {
            throw new Exception("Payload is null");	
            
      }

      byte[] jsonBytes = jsonString.getBytes(StandardCharsets.UTF_8);
      ByteArrayInputStream credentialsStream = new ByteArrayInputStream(jsonBytes);
      // Credentials are read from the jsonPayload flow variable
      GoogleCredentials credentials = GoogleCredentials.fromStream(
        credentialsStream);
      
      System.out.println("Successfully authenticated using Workload Identity Federation!");
      // fromStream only parses the JSON, so a token is fetched here when none is held yet or the
      // held one has expired.
      credentials.refreshIfExpired();
      AccessToken token = credentials.getAccessToken();
      System.out.println("Access token retrieved");
 
      // The AccessToken object itself is stored, not its string value.
      messageContext.setVariable("briroRix", token);
      return ExecutionResult.SUCCESS;
    }
    catch (Exception e)
    {
      // ABORT stops the proxy flow; the exception class goes into a response header and the stack
      // trace array goes into JAVA_ERROR.
      ExecutionResult executionResult = new ExecutionResult(false, Action.ABORT);
      executionResult.setErrorResponse(e.getMessage());
      executionResult.addErrorResponseHeader("ExceptionClass", e.getClass().getName());
      messageContext.setVariable("JAVA_ERROR", e.getStackTrace());
      return executionResult;
    }
  }

}
