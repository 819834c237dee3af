// Stand-in for Apigee's flow API.
package com.apigee.flow.message;

public class Message
{
}
