// Stand-in for the Apigee gateway: runs the callout once, with a local token endpoint.
import com.apigee.flow.execution.ExecutionResult;
import com.apigee.flow.message.MessageContext;
import java.nio.file.*;

public class Apigee
{
  public static void main(String[] args) throws Exception
  {
    new no.nav.security.mock.oauth2.MockOAuth2Server().start(8089);
    System.out.println(run(args));
    System.exit(0);
  }

  static String run(String... args) throws Exception
  {
    MessageContext messageContext = new MessageContext();
    if (args.length > 0)
    {
      messageContext.setVariable("jsonPayload", new String(Files.readAllBytes(Paths.get(args[0]))));
    }
    // Passes null as the execution context, where the Apigee gateway supplies one.
    ExecutionResult result = new brirorix.gcp().execute(messageContext, null);
    return result.action + " " + result.errorResponse + " " + result.headers + "\n" + messageContext.variables;
  }
}
