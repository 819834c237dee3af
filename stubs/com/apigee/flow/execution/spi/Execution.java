// Stand-in for Apigee's flow API.
package com.apigee.flow.execution.spi;

import com.apigee.flow.execution.*;
import com.apigee.flow.message.MessageContext;

public interface Execution
{
  ExecutionResult execute(MessageContext messageContext, ExecutionContext executionContext);
}
