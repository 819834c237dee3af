// Stand-in for Apigee's flow API.
package com.apigee.flow.execution;

public interface ExecutionContext
{
}
